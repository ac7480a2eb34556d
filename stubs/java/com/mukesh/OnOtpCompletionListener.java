// Stand-in for the mukesh OTP view library's completion listener (no registry serves it).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
