// Stand-in for the platform's IThirdClassDubboService, a remote service in production: only the members this project calls.
package com.we.base.thirdclass.service;

import com.we.base.thirdclass.dto.ThirdClassContrastDto;

public interface IThirdClassDubboService {
    /** The mapping of that third-party class, or null. */
    ThirdClassContrastDto getByThirdCondition(long thirdAppId, String thirdClassId);
}
