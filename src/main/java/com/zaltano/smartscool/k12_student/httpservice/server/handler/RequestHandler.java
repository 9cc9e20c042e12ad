/*
 * The one-method contract that each command handler implements: it receives the Netty context, a
 * request id and the sender's ChannelUser, which some implementations check for null.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;

import io.netty.channel.ChannelHandlerContext;

/**
 * 这个类是处理收到浏览器客户端的具体逻辑
 * 通过增加实现此接口的类，来扩展具体的逻辑实现
 */
public interface RequestHandler {

	public abstract void handle(ChannelHandlerContext session, String requestId, ChannelUser userInfo);	

}
