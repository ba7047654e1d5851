// Stand-in for the host editor (not the real host): the editor's controller.
package edu.belsavel.tina.controller;

public interface TinaController {
}
