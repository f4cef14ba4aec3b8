/*
 * An Activity whose onCreate only sets one layout resource from com.jl.mylibrary.R. Its other
 * members print "Hello", return new Dates for the current time, print one of three messages from
 * clock comparisons, or loop ten times. None of these touches the activity's state.
 */
package com.veltaza.sm.ui.abhwtre121;

import android.app.Activity;
import android.os.Bundle;

import com.jl.mylibrary.R;

import java.util.Date;

public class EmptyScreenActivity extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    /**
     * The first reading goes into ts, and each comparison calls currentTimeMillis afresh. If ts is
     * 500 and the next two readings are 500 and 501, neither the less-than nor the equality test
     * holds, so the else branch prints. logClockRepeat, logClockDrift and logClockSkew follow the
     * same steps.
     */
    void logClockStatus() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbds_com_veltaza_sm_ui_abhwtre121_activity_atcqeh7);
    }

    void logClockRepeat() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    void countToTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * The loop exits through the break once idx reaches 10, so it runs ten increments, the same
     * count as the for loops around it.
     */
    void loopToTen() {
        int idx = 0;
        while (true) {
            if (idx >= 10) {
                break;
            }
            idx += 1;
        }
    }

    void spinThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
