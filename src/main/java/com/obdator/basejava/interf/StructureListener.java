package com.obdator.basejava.interf;

/**
 * Car the parts structure screens show; supplied by the screen that hosts them.
 */
public interface StructureListener {
    String getCarModelId();

    String getCarModelName();

    String getCarVIN();

    String getCarType();
}
