/*
 * A marker interface that declares no methods, so implementing it adds no behavior.
 */
package pl.welratec.woodstock.scheduler;

public interface ScheduleListener {
}
