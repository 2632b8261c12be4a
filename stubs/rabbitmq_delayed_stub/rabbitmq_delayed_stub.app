{application, rabbitmq_delayed_stub,
 [{description, "x-delayed-message exchange stand-in"},
  {vsn, "1.0.0"},
  {modules, [rabbit_delayed_stub_exchange]},
  {registered, []},
  {applications, [kernel, stdlib, rabbit_common, rabbit]},
  {env, []}]}.
