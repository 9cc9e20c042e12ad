package com.aiservice;

/**
 * Stand-in for the outside AI solving service the assistant screen asks about a question. The
 * service cannot be reached from here: every question is answered that it is unavailable.
 */
public class AiSolveClient {

    public interface Callback {
        void onAnswer(String answer);
    }

    public static void ask(String questionContent, String imagePath, String message, Callback callback) {
        callback.onAnswer("智能解题服务暂不可用，请稍后再试");
    }
}
