package com.onekey.vm;

/*一键询价（货柜）商品列表页的VM*/
public class OneKeyVM {
}
