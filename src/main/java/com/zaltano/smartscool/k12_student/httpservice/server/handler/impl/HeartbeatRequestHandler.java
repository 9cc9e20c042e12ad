/*
 * Answers heartbeat requests by recording the current time as the sender's last alive time and
 * then replying with COMMAND_HEARTBEAT and "ok" through the ChannelService. setChannelService must
 * be called on the singleton before handle runs, because handle calls channelService without a
 * null check.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.CommandMethod;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.RequestHandler;
import com.zaltano.smartscool.k12_student.httpservice.server.service.ChannelService;

import io.netty.channel.ChannelHandlerContext;

import java.util.Date;

/**
 * 实现心跳信息处理
 *
 */
public class HeartbeatRequestHandler implements RequestHandler {

	private static HeartbeatRequestHandler handler;
	private ChannelService channelService;

	private HeartbeatRequestHandler(){

	}

	public static HeartbeatRequestHandler getInstance() {

		if(handler == null){
			handler = new HeartbeatRequestHandler();
		}

		return handler;
	}

    public ChannelService getChannelService() {
		return channelService;
	}

	public void setChannelService(ChannelService channelService) {
		this.channelService = channelService;
	}


    @Override
	public void handle(ChannelHandlerContext session, String requestId, ChannelUser userInfo) {
		// Without a user the reply is still sent; only the timestamp update is skipped.
		if(userInfo != null){
			// The time is stored in milliseconds since the epoch.
			userInfo.setLastAliveTime(new Date().getTime());
		}
		channelService.writeMessage(session, CommandMethod.COMMAND_HEARTBEAT, "ok");
	}	
}
