/*
 * Carries a job id, a class id and one question, with its text, number, ids and option list, so
 * that all of it can be passed through an Android Parcel. Each of the three nested levels writes
 * its fields in writeToParcel and reads them back in its Parcel constructor in the same order.
 * Android rebuilds each level through that level's CREATOR. The outer object embeds the question
 * with writeParcelable, and the question embeds its options as a typed list.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeacherSetAnswerBean implements Parcelable {
    /**
     * Part of the Parcelable contract: readParcelable looks this field up by name when rebuilding,
     * so it must stay public, static and called CREATOR.
     */
    public static final Creator<TeacherSetAnswerBean> CREATOR = new Creator<TeacherSetAnswerBean>() {
        @Override
        public TeacherSetAnswerBean createFromParcel(Parcel in) {
            return new TeacherSetAnswerBean(in);
        }

        @Override
        public TeacherSetAnswerBean[] newArray(int size) {
            return new TeacherSetAnswerBean[size];
        }
    };

    private String jobId;
    private String classId;
    private QuestionInfoBean questionInfo;

    /**
     * This is the only constructor, so every instance comes from a Parcel. It reads jobId, classId
     * and then questionInfo, the same order writeToParcel writes them; reordering one side alone
     * makes each later read pick up the wrong data. The class loader lets Android find the nested
     * class, and a null written for questionInfo reads back as null.
     */
    public TeacherSetAnswerBean(Parcel in) {
        jobId = in.readString();
        classId = in.readString();
        questionInfo = in.readParcelable(QuestionInfoBean.class.getClassLoader());
    }

    public String getClassId() {
		return classId;
	}

	public String getJobId() {
		return jobId;
	}

	public QuestionInfoBean getQuestionInfo() {
		return questionInfo;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public void setQuestionInfo(QuestionInfoBean questionInfo) {
		this.questionInfo = questionInfo;
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobId);
        dest.writeString(classId);
        // The flags are passed on so that the nested question is written in the same context.
        dest.writeParcelable(questionInfo,flags);
    }


    /**
     * Static nested class, so it can be built from a Parcel without an enclosing
     * TeacherSetAnswerBean.
     */
    public static class QuestionInfoBean implements Parcelable{
        public static final Creator<QuestionInfoBean> CREATOR = new Creator<QuestionInfoBean>() {
            @Override
            public QuestionInfoBean createFromParcel(Parcel in) {
                return new QuestionInfoBean(in);
            }

            @Override
            public QuestionInfoBean[] newArray(int size) {
                return new QuestionInfoBean[size];
            }
        };

        private String content;
        private int no;
        private String questionId;
        private String subjectId;
        private String typeId;
        private List<OptionSetBean> optionSet;

        /**
         * The order here is content, no, questionId, subjectId, typeId and then the options,
         * matching writeToParcel below. createTypedArrayList rebuilds each element through
         * OptionSetBean.CREATOR and returns null if a null list was written.
         */
        public QuestionInfoBean(Parcel in) {
            content = in.readString();
            no = in.readInt();
            questionId = in.readString();
            subjectId = in.readString();
            typeId = in.readString();
            optionSet = in.createTypedArrayList(OptionSetBean.CREATOR);

        }

        public String getContent() {
			return content;
		}

		public int getNo() {
			return no;
		}

		public List<OptionSetBean> getOptionSet() {
			return optionSet;
		}

		public String getQuestionId() {
			return questionId;
		}

		public String getSubjectId() {
			return subjectId;
		}

		public String getTypeId() {
			return typeId;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setNo(int no) {
			this.no = no;
		}

		public void setOptionSet(List<OptionSetBean> optionSet) {
			this.optionSet = optionSet;
		}

		public void setQuestionId(String questionId) {
			this.questionId = questionId;
		}

		public void setSubjectId(String subjectId) {
			this.subjectId = subjectId;
		}

		public void setTypeId(String typeId) {
			this.typeId = typeId;
		}

		@Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(no);
            dest.writeString(questionId);
            dest.writeString(subjectId);
            dest.writeString(typeId);
            // writeTypedList writes the size first, or -1 for a null list, and then each option in
            // its own field order, which is what createTypedArrayList expects.
            dest.writeTypedList(optionSet);

        }

        /**
         * One selectable option, with its name, its content and a flag that marks it as an answer.
         */
        public static class OptionSetBean implements Parcelable{
            public static final Creator<OptionSetBean> CREATOR = new Creator<OptionSetBean>() {
                @Override
                public OptionSetBean createFromParcel(Parcel in) {
                    return new OptionSetBean(in);
                }

                @Override
                public OptionSetBean[] newArray(int size) {
                    return new OptionSetBean[size];
                }
            };
            
            private String name;
            private String content;
            private boolean answer;

            public OptionSetBean(Parcel in) {
                name = in.readString();
                content = in.readString();
                // Parcel has no plain boolean read here, so the flag travels as one byte:
                // writeToParcel sends 1 for true and 0 for false, and any nonzero byte reads back
                // as true.
                answer = in.readByte() != 0;
            }

            public String getContent() {
				return content;
			}

			public String getName() {
				return name;
			}

			public boolean isAnswer() {
				return answer;
			}

			public void setAnswer(boolean answer) {
				this.answer = answer;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setName(String name) {
				this.name = name;
			}

			@Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(content);
                dest.writeByte((byte) (answer ? 1 : 0));
            }
        }
    }


}
