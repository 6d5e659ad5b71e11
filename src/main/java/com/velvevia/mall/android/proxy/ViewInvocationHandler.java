/*
 * Proxy handler for view interfaces. While a target is set, every call is forwarded to it;
 * otherwise isResume answers false, isDestroy answers true and other methods answer null.
 * setObject lets the target be swapped or cleared without rebuilding the proxy.
 */
package com.velvevia.mall.android.proxy;

import com.velvevia.mall.android.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * desction: java动态代理，view对象为空时拦截view层方法的调用，isResume返回false，isDestroy返回true，其余返回null
 */

public class ViewInvocationHandler implements InvocationHandler {

    private Object mObject;

    public ViewInvocationHandler(Object object){
        mObject = object;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        LogUtils.log("before Method invoke");
        LogUtils.log("Method:" + method);
        LogUtils.log("mObject:" + mObject);
        if(null != mObject) {
            LogUtils.log("success");
            // An exception from the target leaves Method.invoke wrapped in
            // InvocationTargetException and is rethrown unchanged.
            result = method.invoke(mObject, args);
            return result;
        }else{
            if(method.getName().equals("isResume")){
                LogUtils.log("isResume");
                return false;
            }
            if(method.getName().equals("isDestroy")){
                LogUtils.log("isDestroy");
                return true;
            }
            // Methods reaching this point get null, so they need an object return type; a
            // primitive return would make the proxy throw NullPointerException.
            LogUtils.log("mView object is  null:" + method);
        }
        return result;
    }

}
