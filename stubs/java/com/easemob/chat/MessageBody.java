/*
 * Stand-in for the IM SDK's message body base (outside code that can't be had here).
 */
package com.easemob.chat;

public abstract class MessageBody {
}
