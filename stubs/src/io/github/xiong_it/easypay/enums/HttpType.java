/* Stand-in for EasyPay (io.github.xiong_it.easypay): the HTTP method of the pay-info request. */
package io.github.xiong_it.easypay.enums;

public enum HttpType {
    Get, Post
}
