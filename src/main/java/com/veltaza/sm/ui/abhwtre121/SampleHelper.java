/*
 * A plain class with no fields. Its methods print "Hello", print one of three clock messages,
 * throw a RuntimeException wrapping an Exception with message "Failed", or run ten-step loops. No
 * method returns a value or keeps state between calls.
 */
package com.veltaza.sm.ui.abhwtre121;

public class SampleHelper {

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so three readings are involved. For
     * instance 7, 7 and 8 make both tests false, and the method prints "Ok, time still moving
     * forward". logClockRepeat and logClockJitter repeat these steps.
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

    /**
     * Throws unconditionally; the unchecked wrapper keeps the checked Exception as its cause so
     * callers can read "Failed" from getCause. The next four methods behave alike.
     */
    void wrapFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void logClockJitter() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAndWrapAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Both spin methods run ten empty iterations and leave nothing behind.
     */
    void spinOne() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
