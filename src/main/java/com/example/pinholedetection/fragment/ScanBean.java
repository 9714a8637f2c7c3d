package com.example.pinholedetection.fragment;

import java.io.Serializable;
import java.util.List;

/**
 * A scan's result as handed to DeHaveResultsActivity: the device's own address first, then each
 * address that answered.
 */
public class ScanBean implements Serializable {
    private List<String> scan;

    public List<String> getScan() {
        return scan;
    }

    public void setScan(List<String> scan) {
        this.scan = scan;
    }
}
