package com.message.view;

/**
 * 商城入口的消息中心，即 ERP 的消息中心（未读 / 已读）
 */
public class MessageActivity extends com.obdator.autozierp.moudle.message.view.MessageActivity {
}
