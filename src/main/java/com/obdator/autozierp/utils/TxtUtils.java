package com.obdator.autozierp.utils;

/**
 * The ERP name of the shared text helpers (empty, equals, s2Double, s2Float, text…).
 */
public class TxtUtils extends com.obdator.basejava.util.TxtUtils {
}
