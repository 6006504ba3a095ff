// Stand-in for the Ping An bank fund-verify SDK: progress of a verification.
package com.pingan.bank.libs.fundverify;

public interface FundVerifyBack {
    void startCheck();

    void processCheck();

    void finishCheck();

    void failedCheck(String msg);
}
