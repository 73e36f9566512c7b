// Stand-in for the platform's UserClassParam: only the properties this project passes.
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserClassParam {
    private long userId;
    private long classId;
}
