/*
 * Starts VPA verification by building a UPI wrapper bridge, giving it the browser callback from a
 * shared config, and calling verifyVpa on its wrapper through reflection. Any failure is logged,
 * not thrown.
 */
package com.payu.custombrowser;

import com.facebook.share.internal.ShareContentValidation;
import com.payu.custombrowser.bean.CustomBrowserConfig2;
import com.payu.custombrowser.wrapper.UpiWrapperBridge;

import java.lang.reflect.Method;

public class PackageListDialogFragment {

    /**
     * Verifies the given VPA by reflectively calling verifyVpa on the UPI wrapper.
     * @param strVpa the VPA to verify.
     */
    public void verifyVpa(String strVpa) {
        UpiWrapperBridge upiWrapperBridge = new UpiWrapperBridge();
        try {
            android.util.Log.d("PayU", "Class Name: " + upiWrapperBridge.getClass().getCanonicalName() + "verifyVpa called with Hash" + strVpa);
            CustomBrowserConfig2 config = CustomBrowserConfig2.SINGLETON;
            // The bridge's callback is overwritten only when the shared config has one; otherwise
            // the bridge keeps its own value.
            if (config.getPayuCustomBrowserCallback() != null) {
                upiWrapperBridge.callback = config.getPayuCustomBrowserCallback();
            }
            if (upiWrapperBridge.upiWrapper == null) {
                upiWrapperBridge.initUpiWrapper();
            }
            Class<?> upiWrapperClass = upiWrapperBridge.upiWrapper.getClass();
            // getMethod finds a public verifyVpa that takes one String on the wrapper's runtime
            // class. A missing method, a still-null wrapper, or an exception inside verifyVpa all
            // end in the catch below.
            Method from = upiWrapperClass.getMethod("verifyVpa", String.class);
            Object to = upiWrapperBridge.upiWrapper;
            Object[] param = new Object[1];
            param[0] = strVpa;
            from.invoke(to, param);
        }
        catch (Exception e) {
            android.util.Log.d("PayU", com.android.tools.r8.AppHelpers.createStringBuilder("Class Name: ").append(UpiWrapperBridge.class.getCanonicalName()).append("Exception make payment ").append(e.getMessage()).toString());
            // Reflection wraps an exception thrown inside verifyVpa in InvocationTargetException,
            // so the cause logged here is the original exception.
            android.util.Log.d("PayU", "Class Name: " + UpiWrapperBridge.class.getCanonicalName() + "Cause make payment " + e.getCause());
        }
    }

}
