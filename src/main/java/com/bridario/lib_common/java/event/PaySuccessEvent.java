package com.bridario.lib_common.java.event;

/**
 * Posted on EventBus after a payment went through.
 */
public class PaySuccessEvent {
}
