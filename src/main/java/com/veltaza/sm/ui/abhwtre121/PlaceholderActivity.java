/*
 * An Activity whose onCreate only sets a layout resource from com.jl.mylibrary.R. Its static
 * methods print "Hello", two methods throw a wrapped exception, and the rest compare clock
 * readings, return a Date or count to ten. None of them reads or writes activity state.
 */
package com.veltaza.sm.ui.abhwtre121;

import android.app.Activity;
import android.os.Bundle;

import com.jl.mylibrary.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The value in ms is compared against fresh readings, one per test. With readings 20, 20 and
     * 21 the method reaches the else branch even though the first two readings matched.
     */
    void compareClockTicks() {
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

    Date currentDate() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException carrying the "Failed" Exception as its cause;
     * raiseNestedFailure does the same.
     */
    void raiseAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbds_com_veltaza_sm_ui_abhwtre121_activity_aeebtk10);
    }

    void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The break at counter 10 ends the loop after ten increments, matching spinTenTimes and
     * busyLoopTen.
     */
    void countToTen() {
        int counter = 0;
        while (true) {
            if (counter >= 10) {
                break;
            }
            counter = counter + 1;
        }
    }

    void spinTenTimes() {
        int idx = 0;
        while (idx < 10) {
            idx += 1;
        }
    }

    void busyLoopTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
