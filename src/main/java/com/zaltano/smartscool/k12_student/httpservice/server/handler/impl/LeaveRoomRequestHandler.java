/*
 * A lazily created singleton handler for leaving a room, whose handle method does nothing.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.RequestHandler;

import io.netty.channel.ChannelHandlerContext;

public class LeaveRoomRequestHandler implements RequestHandler {

	private static LeaveRoomRequestHandler handler;
		
	private LeaveRoomRequestHandler() {

	}

	/**
	 * Builds the instance on the first call and returns that same object afterward; the private
	 * constructor leaves this as the only way to get one.
	 */
	public static LeaveRoomRequestHandler getInstance(){
		
		if (handler == null) {
			handler = new LeaveRoomRequestHandler();
		}
		
		return handler;
	}


	@Override
	public void handle(ChannelHandlerContext session, String requestId, ChannelUser userInfo) {

	}
}
