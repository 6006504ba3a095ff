package com.obdator.autozierp.moudle.washcar;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;

/**
 * A row of the dispatch list: a work-type header or one technician.
 */
public class TechnicianSection extends SectionEntity<TechnicianBean.Technician> {

    public TechnicianSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TechnicianSection(TechnicianBean.Technician technician) {
        super(technician);
    }
}
