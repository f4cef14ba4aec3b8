/*
 * An Activity whose onCreate only sets a layout resource from com.jl.mylibrary.R. Its other
 * members print "Hello", return new Dates, compare clock readings, or count to ten, and none of
 * them touches the activity's state.
 */
package com.veltaza.sm.ui.abhwtre121;

import android.app.Activity;
import android.os.Bundle;

import com.jl.mylibrary.R;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires, before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbds_com_veltaza_sm_ui_abhwtre121_activity_ayvslx23);
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * After the first reading is stored in ms, each test reads the clock again. For example,
     * readings 3, 3 and 4 lead to the else branch.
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

    Date timestamp() {
        return new Date();
    }

    Date currentTime() {
        return new Date();
    }

    void spinLoop() {
        int limit = 0;
        while (limit < 10) {
            limit = limit + 1;
        }
    }

    /**
     * The break at 10 ends the loop after ten increments, the same number as spinLoop.
     */
    void countToTen() {
        int idx = 0;
        while (true) {
            if (idx >= 10) {
                break;
            }
            idx += 1;
        }
    }
}
