package com.welvatec.hiteshinsurance;

/**
 * Dummy class created used to trigger data-binding code generation.
 */
public class DataBindingTriggerClass {}
