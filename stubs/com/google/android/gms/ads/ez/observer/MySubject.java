// Stand-in for the ad library's purchase messages (no billing here): observers get the messages
// that are sent, such as "purchase_success"; the billing stand-in never sends one.
package com.google.android.gms.ads.ez.observer;

import java.util.ArrayList;
import java.util.List;

public class MySubject {
    public interface Observer {
        void update(String message);
    }

    private static final MySubject INSTANCE = new MySubject();
    private final List<Observer> observers = new ArrayList<>();

    public static MySubject getInstance() {
        return INSTANCE;
    }

    public void attach(Observer observer) {
        observers.add(observer);
    }

    public void notifyObservers(String message) {
        for (Observer observer : new ArrayList<>(observers)) observer.update(message);
    }
}
