package com.onekey.vm;

/*一键询价分类/品牌选择页的VM*/
public class OneKeyCategoryVM {
}
