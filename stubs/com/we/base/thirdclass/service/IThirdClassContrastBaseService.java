// Stand-in for the platform's IThirdClassContrastBaseService, a remote service in production: only the members this project calls.
package com.we.base.thirdclass.service;

import com.we.base.thirdclass.param.ThirdClassContrastAddParam;

public interface IThirdClassContrastBaseService {
    /** Adds a class mapping and returns its ThirdClassContrastDto. */
    Object addOne(ThirdClassContrastAddParam param);
}
