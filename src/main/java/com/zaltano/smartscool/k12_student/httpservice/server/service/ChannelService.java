/*
 * Declares the session operations for a server keyed by user id and class id: registering and
 * removing Netty client sessions and class groups, looking them up, handling inbound text, and
 * writing a command with a data payload to a session.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.service;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelClass;
import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;

import io.netty.channel.ChannelHandlerContext;

public interface ChannelService {
    void addChannel(String userId, ChannelHandlerContext session);
    void addChannelClass(String classId, ChannelClass channelClass);

    ChannelClass getChannelClass(String classId);
    ChannelUser getChannelUser(String userId);

    void onMessage(ChannelHandlerContext session, String message);
    void removeChannel(String userId);
    void removeChannelClass(String classId);
    void writeMessage(ChannelHandlerContext session, String msgCmd, Object data);
}
