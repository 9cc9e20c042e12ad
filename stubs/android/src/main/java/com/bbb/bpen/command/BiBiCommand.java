package com.bbb.bpen.command;

import android.content.Context;

/**
 * Stand-in for the BiBi (BB) smart-pen SDK's pen commands (the pen is a Bluetooth device). No pen
 * is ever connected, so a command reaches no pen and nothing comes back.
 */
public class BiBiCommand {

    public static void askPenToUpdateReminingDataBytes(Context context) {
    }
}
