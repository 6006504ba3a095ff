/*
 * Holds an update-check response status; isSuccess returns true only when code is exactly the
 * string "0000", so a null code gives false.
 */
package com.ixraria.model;

public class UpdateBean {
    private BaseStatus status;

    public BaseStatus getStatus() {
        return status;
    }

    public void setStatus(BaseStatus status) {
        this.status = status;
    }

    public static class BaseStatus {
        public String code;//返回code码
        public String message;//错误信息
        public String is_update;//是否有更新
        public String updateUrl;//更新的url

        public Boolean isSuccess() {
            return "0000".equals(code) ? true : false;
        }
    }

}
