// Stand-in for the platform's IClassBaseService, a remote service in production: only the members this project calls.
package com.we.base.classes.service;

import com.we.base.classes.param.ClassAddParam;

public interface IClassBaseService {
    /** Adds a class and returns its ClassDto. */
    Object addOne(ClassAddParam param);
}
