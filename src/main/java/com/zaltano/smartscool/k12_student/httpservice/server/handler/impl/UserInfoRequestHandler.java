/*
 * A singleton handler for user info requests that only prints the request id to standard output
 * and sends no reply.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.RequestHandler;
import com.zaltano.smartscool.k12_student.httpservice.server.service.ChannelService;

import io.netty.channel.ChannelHandlerContext;

public class UserInfoRequestHandler implements RequestHandler {

	private static UserInfoRequestHandler handler;

	private ChannelService channelService;
	
	private UserInfoRequestHandler(){

	}

	public static UserInfoRequestHandler getInstance() {

		if(handler == null){
			handler = new UserInfoRequestHandler();
		}

		return handler;
	}


	/**
	 * Replaces the shared instance, so later getInstance calls return the given object; passing
	 * null makes the next getInstance build a new one.
	 */
	public static void setHandler(UserInfoRequestHandler handler) {
		UserInfoRequestHandler.handler = handler;
	}

	public void setChannelService(ChannelService channelService) {
		this.channelService = channelService;
	}

	@Override
	public void handle(ChannelHandlerContext session, String requestId, ChannelUser userInfo) {
		System.out.println("userInfo: " + requestId);
	}

}
