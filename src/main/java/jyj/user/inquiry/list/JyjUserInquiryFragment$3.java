package jyj.user.inquiry.list;
