/*
 * Keeps two in-memory concurrent maps, one from user id to that user's connection holder and one
 * from class id to class record, behind one shared instance from getInstance. addChannel closes
 * and replaces any earlier connection of the same user. removeChannel first takes the user out of
 * the class it is recorded under, then drops the connection. writeMessage wraps a method name and
 * JSON data in a command with a random request id and writes it to the given context.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.service.impl;

import android.text.TextUtils;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelClass;
import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.bean.NtCommandBean;
import com.zaltano.smartscool.k12_student.httpservice.server.service.ChannelService;
import com.zaltano.smartscool.k12_student.util.JsonUtil;

import io.netty.channel.ChannelHandlerContext;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelServiceImpl implements ChannelService {
	private static final Logger LOGGER = LoggerFactory.getLogger(ChannelServiceImpl.class);
	// 用户连接集合
	private ConcurrentHashMap<String, ChannelUser> allConnections = new ConcurrentHashMap<String, ChannelUser>();
	// 班级id -> 班级课程
	private ConcurrentHashMap<String, ChannelClass> allChannelClass = new ConcurrentHashMap<String, ChannelClass>();
	/**
	 * Created on the first getInstance call and reused for every later call.
	 */
	private static ChannelServiceImpl channel = null;

	private ChannelServiceImpl() {
	}

	public static ChannelServiceImpl getInstance() {
		if (channel == null) {
			channel = new ChannelServiceImpl();
		}
		return channel;
	}

	/**
	 * 添加用户连接，关闭该用户已有的连接
	 *
	 * @param userId
	 * @param channel
	 */
	@Override
	public void addChannel(String userId, ChannelHandlerContext channel) {
		if (channel == null) {
			return;
		}

		ChannelUser channelUser = null;
		if (TextUtils.isEmpty(userId)) {
			return;
		}

		channelUser = allConnections.get(userId);
		// Closing the old context before the put leaves only the newest connection mapped to the
		// user.
		if (channelUser != null && channelUser.getCtx() != null) {// 该用户已经有连接
			channelUser.getCtx().close();
		}

		// A new ChannelUser replaces the old entry instead of updating it.
		channelUser = new ChannelUser();
		channelUser.setCtx(channel);
		allConnections.put(userId, channelUser);
		System.out.println(Thread.currentThread().getName() + "++ 上线啦: " + channel.channel().id().asLongText());
		System.out.println("所有连接大小:" + allConnections.size());

	}

	/**
	 * 移除下线连接
	 *
	 * @param userId
	 */
	@Override
	public void removeChannel(String userId) {
		if (TextUtils.isEmpty(userId)) {
			return;
		}

		// The user record is read before its removal, because only it holds the class id needed to
		// find the class.
		ChannelUser channelUser = getChannelUser(userId);
		if (channelUser != null) {
			String classId = channelUser.getClassId();
			if (classId != null) {
				ChannelClass channelClass = allChannelClass.get(classId);
				if (channelClass != null) {
					// Both lists are cleared, since the record does not say whether the user is a
					// student or a teacher.
					channelClass.getStudents().remove(userId);
					channelClass.getTeachers().remove(userId);
				}
			}
		}
		// Runs even when no record exists; removing an absent key changes nothing.
		allConnections.remove(userId);
		System.out.println(Thread.currentThread().getName() + "++ 断线啦：" + userId);
		System.out.println("所有连接大小:" + allConnections.size());
	}

	@Override
	public ChannelUser getChannelUser(String userId){
		return allConnections.get(userId);
	}


	@Override
	public ChannelClass getChannelClass(String cacheId) {
		return allChannelClass.get(cacheId);
	}

	/**
	 * removeChannel looks classes up by the user's class id, so entries must be added under that
	 * id to be found.
	 */
	@Override
	public void addChannelClass(String cacheId, ChannelClass channelClass) {
		allChannelClass.put(cacheId,channelClass);
	}


	@Override
	public void removeChannelClass(String cacheId) {
		allChannelClass.remove(cacheId);
	}

	/**
	 * 监听处理client端
	 *
	 * @param ctx
	 * @param msg
	 */
	@Override
	public void onMessage(ChannelHandlerContext ctx, String msg) {
		// Only logs the text with the channel id; nothing is replied.
		String idLongText = ctx.channel().id().asLongText();
		LOGGER.info("id:{}, 消息:{}", idLongText, msg);
	}


	@Override
	public void writeMessage(final ChannelHandlerContext ctx, String method, Object data) {
		// A null data or an empty method sends nothing.
		if (data == null) {
			return;
		}
		if (TextUtils.isEmpty(method)) {
			return;
		}
		try {
			NtCommandBean ntCommandBean = new NtCommandBean();
			ntCommandBean.setReqId(UUID.randomUUID().toString());
			ntCommandBean.setMethod(method);
			// Data is serialized on its own first, so it travels as a JSON string inside the
			// serialized command.
			ntCommandBean.setData(JsonUtil.toJson(data));
			// The suffix marks where each command ends in the stream.
			ctx.writeAndFlush(JsonUtil.toJson(ntCommandBean) + "$&*$@!");
		} catch (Throwable t) {
			// Failures are only logged; the caller is not told and nothing is sent.
			LOGGER.error("Serialize object exception:{}", t.getMessage());
		}

	}
}
