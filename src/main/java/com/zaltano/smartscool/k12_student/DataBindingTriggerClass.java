package com.zaltano.smartscool.k12_student;

/**
 * Empty class used as a trigger for Data Binding code generation.
 */
public class DataBindingTriggerClass {

}
