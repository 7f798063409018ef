// Stand-in for China Unicom's Unipay SDK (com.unicom.dcLoader.Utils): its pay result listener interface.
package com.unicom.dcLoader;

public class Utils {

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int flag, int code, String desc);
    }
}
