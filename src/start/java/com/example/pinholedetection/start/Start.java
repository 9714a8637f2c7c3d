package com.example.pinholedetection.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): runs LaunchScreen under Robolectric, which opens the app's launcher
 * activity, prints the texts of its first screen and saves a picture of it under target/.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The account server's threads would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
