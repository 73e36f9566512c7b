// Stand-in for the platform's third-party class mapping services, remote services in production: mappings kept in memory.
package com.we.base.thirdclass.service;

import com.we.base.common.service.ThirdMappingStandIn;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;

import org.springframework.stereotype.Service;

@Service
public class ThirdClassStandIn extends ThirdMappingStandIn<ThirdClassContrastDto>
        implements IThirdClassDubboService, IThirdClassContrastBaseService {
    @Override
    public Object addOne(ThirdClassContrastAddParam param) {
        return add(param.getThirdAppId(), param.getThirdClassId(), id -> new ThirdClassContrastDto(id,
                param.getThirdAppId(), param.getThirdClassId(), param.getZhlClassId()));
    }
}
