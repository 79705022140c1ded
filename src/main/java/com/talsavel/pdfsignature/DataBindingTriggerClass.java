package com.talsavel.pdfsignature;

/**
 * Holds no code; its presence makes the build generate bindings.
 */
public class DataBindingTriggerClass {

    // This class is used to trigger Android Data Binding code generation.
}
