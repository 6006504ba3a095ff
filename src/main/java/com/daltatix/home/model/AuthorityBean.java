/*
 * Mirrors the JSON shape in the comment below: a nested authority object with three boolean flags,
 * each false until set.
 */
package com.daltatix.home.model;

public class AuthorityBean {
    /**
     * authority : {"accountAuthority":true,"employeeAuthority":true,"roleAuthority":true}
     */

    public Authority authority;

    public static class Authority {
        /**
         * accountAuthority : true
         * employeeAuthority : true
         * roleAuthority : true
         */

        public boolean accountAuthority;
        public boolean employeeAuthority;
        public boolean roleAuthority;
    }
}
