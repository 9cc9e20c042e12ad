/*
 * Holds one class id plus two maps of ChannelUser entries, students and teachers, each keyed by a
 * String. Java serialization writes the maps along with the id, which works only if the stored
 * values are serializable too.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChannelClass implements Serializable{
	private static final long serialVersionUID = 200411904364346022L;
	
	private String classId;
	/**
	 * Both maps are public and the getters return them as they are, so callers edit this object's
	 * state directly; the setters replace a whole map.
	 */
	public Map<String, ChannelUser> students = new HashMap<String, ChannelUser>();
	public Map<String, ChannelUser> teachers = new HashMap<String, ChannelUser>();
	
	
	public String getClassId() {
		return classId;
	}
	public Map<String, ChannelUser> getStudents() {
		return students;
	}
	public Map<String, ChannelUser> getTeachers() {
		return teachers;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setStudents(Map<String, ChannelUser> students) {
		this.students = students;
	}
	public void setTeachers(Map<String, ChannelUser> teachers) {
		this.teachers = teachers;
	}

}
