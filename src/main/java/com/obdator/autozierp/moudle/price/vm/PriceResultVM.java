package com.obdator.autozierp.moudle.price.vm;

/*************************************************
 *描    述：结果详情 vm
 *************************************************/
public class PriceResultVM {


}
