// Stand-in for the host editor (not the real host): the id under which a selection saves its value.
package edu.belsavel.tina.model.fields;

@FunctionalInterface
public interface UIdGenerator<T> {
    String getUId(T value);
}
