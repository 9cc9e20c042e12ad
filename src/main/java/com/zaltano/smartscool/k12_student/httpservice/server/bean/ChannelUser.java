package com.zaltano.smartscool.k12_student.httpservice.server.bean;

import io.netty.channel.ChannelHandlerContext;

/**
 * One user's connection in the channel registry: its netty context, the class it sits in and the
 * time of its last heartbeat.
 */
public class ChannelUser {
	private ChannelHandlerContext ctx;
	private String classId;
	private long lastAliveTime;

	public ChannelHandlerContext getCtx() {
		return ctx;
	}
	public void setCtx(ChannelHandlerContext ctx) {
		this.ctx = ctx;
	}
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setLastAliveTime(long lastAliveTime) {
		this.lastAliveTime = lastAliveTime;
	}
}
