/*
 * Command names carried in messages over the channel. HeartbeatRequestHandler, for example, sends
 * COMMAND_HEARTBEAT along with its reply.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.handler;

public class CommandMethod {

	// 加入房间
	public static final String COMMAND_ENTER_ROOM = "commandEnterRoom";

	/**
	 * Counterpart of COMMAND_ENTER_ROOM.
	 */
	public static final String COMMAND_LEAVE_ROOM = "commandLeaveRoom";

	// 心跳
	public static final String COMMAND_HEARTBEAT = "commandHeartbeat";

	/**
	 * The command name for a user info request.
	 */
	public static final String COMMAND_USERINFO = "commandUserInfo";


	// 答题
	public static final String COMMAND_ANSWER_QUESTION = "commandAnswerQuestion";

	// 结束答题
	public static final String COMMAND_END_ANSWER_QUESTION = "commandEndAnswerQuestion";

	// 被表扬
	public static final String COMMAND_RECEIVED_PRAISE = "commandReceivedPraise";

	// 学生答题
	public static final String COMMAND_STUDENT_ANSWER_QUESTION = "commandStudentAnswerQuestion";

	// 锁屏
	public static final String COMMAND_LOCK_SCREEN = "commandLockScreen";

	// 强制下线
	public static String COMMAND_FORCE_LOGOUT = "commandForceLogout";

	// 互评
	public static String COMMAND_MUTUAL_EVALUATION = "commandMutualEvaluation";

	/**
	 * Like the two fields above it, this and the next field are not final, so they are not
	 * compile-time constants: callers read the current value at run time, and the value cannot
	 * serve as a switch case label.
	 */
	public static String COMMAND_PUSH_CLASS_JOB = "commandPushClassJob";

	public static String COMMAND_TEACHER_SET_ANSWER = "commandTeacherSetAnswer";
}
