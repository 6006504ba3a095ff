package com.obdator.module_yyc.module.dispatch.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the technician list: a department header or one technician.
 */
public class TechnicianSection extends SectionEntity<TechnicianBean.Technician> {

    public TechnicianSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TechnicianSection(TechnicianBean.Technician technician) {
        super(technician);
    }
}
