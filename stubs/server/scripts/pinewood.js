// Stand-in for a shop import script of the app's own server: the one of the invented shop
// "Pinewood Market", served by stubs.server.ApiServer. The app runs it on the shop's orders page
// after its config lines (window['pkge...']); it reads the orders table and reports each step
// to the app's pkgeHandler as JSON: {step: started | auth | progress | finished}.
(function () {
  function send(message) { window.pkgeHandler.sendMessage(JSON.stringify(message)); }
  send({step: 'started'});
  if (document.querySelector('form.login')) { send({step: 'auth'}); return; }
  var ignored = window['pkgeIgnoredTrackNumbers'] || [];
  var wanted = window['pkgeOrdersNumbers'] || [];
  var onlyNew = window['pkgeOnlyNew'] === true;
  var rows = document.querySelectorAll('tr.order');
  var orders = [], fresh = 0;
  for (var i = 0; i < rows.length; i++) {
    var row = rows[i];
    var order = {
      orderNumber: row.dataset.order, trackNumber: row.dataset.track, status: row.dataset.status,
      title: row.querySelector('.title').textContent, image: row.querySelector('.image img').src,
      price: row.querySelector('.price').textContent, url: row.querySelector('.link a').href
    };
    var isNew = ignored.indexOf(order.trackNumber) < 0 && order.status !== 'Delivered';
    if ((wanted.length === 0 || wanted.indexOf(order.orderNumber) >= 0) && (!onlyNew || isNew)) {
      if (isNew) fresh++;
      orders.push(order);
    }
    send({step: 'progress', total: rows.length, processed: i + 1, 'new': fresh});
  }
  send({step: 'finished', 'new': fresh, orders: orders});
})();
