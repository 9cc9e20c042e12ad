package com.zaltano.smartscool.k12_student.httpservice.server.bean;

/**
 * One command sent on the channel: request id, command method and its data as a JSON string.
 */
public class NtCommandBean {
	private String reqId;
	private String method;
	private String data;

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public void setData(String data) {
		this.data = data;
	}
}
