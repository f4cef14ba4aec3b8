/*
 * An Activity whose onCreate only sets a layout resource from com.jl.mylibrary.R. Its other
 * members print fixed text, throw a wrapped exception, compare clock readings, build a Date, or
 * count to ten. None of these reads or changes the activity's state.
 */
package com.veltaza.sm.ui.abhwtre121;

import android.app.Activity;
import android.os.Bundle;

import com.jl.mylibrary.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Each of these static methods prints "Hello" and a newline to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed"; wrapping
     * it lets the method skip a throws clause.
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbds_com_veltaza_sm_ui_abhwtre121_activity_aqrwxv21);
    }

    /**
     * Each branch reads the clock again, so the equality test uses a third reading. For example,
     * readings of 1000, 1000 and then 1001 skip the first branch and fail the equality test, so
     * the method prints "moving forward".
     */
    void logClockStatus() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockRepeat() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Increments limit from 0 to 10 and keeps no result.
     */
    void spinLoop() {
        int limit = 0;
        while (limit < 10) {
            limit = limit + 1;
        }
    }

    void countToTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
