/*
 * A lazily created singleton handler for entering a room, whose handle method does nothing.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.RequestHandler;

import io.netty.channel.ChannelHandlerContext;

public class EnterRoomRequestHandler implements RequestHandler
{

	private static EnterRoomRequestHandler handler;

	private EnterRoomRequestHandler()
	{

	}

	/**
	 * Builds the instance on the first call and returns that same object afterward; the private
	 * constructor leaves this as the only way to get one.
	 */
	public static EnterRoomRequestHandler getInstance()
	{

		if (handler == null)
		{
			handler = new EnterRoomRequestHandler();
		}

		return handler;
	}

	@Override
	public void handle(ChannelHandlerContext session, String requestId, ChannelUser userInfo)
	{
	}

}
