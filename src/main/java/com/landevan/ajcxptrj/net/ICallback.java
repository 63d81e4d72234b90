/*
 * Reports an outcome either as a value of type T or an error message.
 */
package com.landevan.ajcxptrj.net;

public interface ICallback<T> {
    public void onSuccess(T t);
    public void onFailure(String errorMessage);
}
