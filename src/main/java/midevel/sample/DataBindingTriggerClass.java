/*
 * An empty public class that declares no fields or methods.
 */
package midevel.sample;

public class DataBindingTriggerClass {
}
