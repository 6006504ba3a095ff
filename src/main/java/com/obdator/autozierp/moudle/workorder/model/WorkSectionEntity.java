package com.obdator.autozierp.moudle.workorder.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the equity lists of a work order: the select-all header, or a service / material (t).
 */
public class WorkSectionEntity extends SectionEntity<Object> {

    public WorkSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public WorkSectionEntity(Object t) {
        super(t);
    }
}
