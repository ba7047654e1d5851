// Stand-in for the host editor (not the real host): runs the actions the user picks from menus and forms.
package edu.belsavel.tina.form.actions;

@FunctionalInterface
public interface TinaActionPerformer {

    /** Runs the action named name as it is; an editor may wrap it (report failures, select the result). */
    TinaActionPerformer DIRECT = (name, body) -> body.run();

    void perform(String name, Runnable body);
}
